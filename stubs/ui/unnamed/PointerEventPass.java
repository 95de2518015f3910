// Stand-in for Compose ui PointerEventPass.
package unnamed;

public enum PointerEventPass {
    Initial,
    Main,
    Final
}
