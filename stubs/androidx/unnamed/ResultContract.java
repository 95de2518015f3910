// Stand-in for androidx ActivityResultContracts.RequestPermission: the result is whether the one permission was granted.
package unnamed;

public final class ResultContract {
    public Object parseResult(int[] grantResults) {
        return grantResults.length > 0 && grantResults[0] == 0;
    }
}
