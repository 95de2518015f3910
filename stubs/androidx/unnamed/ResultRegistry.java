// Stand-in for androidx ActivityResultRegistry as ComponentActivity implements it, for permission requests only.
package unnamed;

import android.app.Activity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Random;

import kotlin.jvm.functions.Function1;

public final class ResultRegistry {
    private final Activity activity;
    private final Random random = new Random();
    public final LinkedHashMap keyToRequestCode = new LinkedHashMap();
    public final ArrayList launchedKeys = new ArrayList();
    private final HashMap<Integer, String> requestCodeToKey = new HashMap<>();
    private final HashMap<String, ResultLauncher> launchers = new HashMap<>();

    public ResultRegistry(Activity activity) {
        this.activity = activity;
    }

    public ResultLauncher register(String key, ResultContract contract, Function1 callback) {
        if (!keyToRequestCode.containsKey(key)) {
            int code;
            do {
                code = random.nextInt(2147418112) + 65536;
            } while (requestCodeToKey.containsKey(code));
            keyToRequestCode.put(key, code);
            requestCodeToKey.put(code, key);
        }
        ResultLauncher launcher = new ResultLauncher(this, key, contract, callback);
        launchers.put(key, launcher);
        return launcher;
    }

    void unregister(String key) {
        Object code = keyToRequestCode.remove(key);
        requestCodeToKey.remove(code);
        launchers.remove(key);
    }

    // The input is the permission name
    public void onLaunch(int requestCode, ResultContract contract, Object input, Object options) {
        activity.requestPermissions(new String[]{(String) input}, requestCode);
    }

    boolean dispatchResult(int requestCode, int[] grantResults) {
        String key = requestCodeToKey.get(requestCode);
        if (key == null) {
            return false;
        }
        launchedKeys.remove(key);
        ResultLauncher launcher = launchers.get(key);
        if (launcher != null) {
            launcher.callback.invoke(launcher.contract.parseResult(grantResults));
        }
        return true;
    }
}
