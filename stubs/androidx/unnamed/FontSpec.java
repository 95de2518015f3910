// Stand-in for androidx core FontsContractCompat.FontInfo (type only).
package unnamed;

public final class FontSpec {
}
