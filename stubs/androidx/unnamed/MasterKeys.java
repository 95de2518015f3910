// Stand-in for androidx security-crypto MasterKeys: security-crypto is not served, so no keystore key is made;
// the alias is returned as the real getOrCreate does.
package unnamed;

public final class MasterKeys {
    public static String getOrCreate(MasterKeySpec spec) {
        return spec.alias;
    }
}
