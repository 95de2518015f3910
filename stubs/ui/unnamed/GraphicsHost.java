// Stand-in for Compose GraphicsContext (type only).
package unnamed;

public interface GraphicsHost {
}
