// Stand-in for the Compose font family constant used for emphasised values (FontFamily.Monospace).
package unnamed;

public final class FontWeights {
    public static final TextFont MONOSPACE = new TextFont("monospace");
}
