// Stand-in for the androidx security-crypto master-key spec (AES256_GCM_SPEC): here only the key alias.
package unnamed;

public final class MasterKeySpec {
    public final String alias = "_androidx_security_master_key_";

    // The real spec is checked here (AES-256, GCM); this one has nothing to check
    public void prepare() {
    }
}
