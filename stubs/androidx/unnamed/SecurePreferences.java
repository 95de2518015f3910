// Stand-in for androidx security-crypto EncryptedSharedPreferences.create: security-crypto is not served, so plain
// SharedPreferences under the given file name (unencrypted).
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

public final class SecurePreferences {
    public static SharedPreferences open(Context context, String fileName, String masterKeyAlias) {
        return context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
    }
}
