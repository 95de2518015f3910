package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.security.GeneralSecurityException;
import java.security.MessageDigest;

import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;

/**
 * PIN приложения в хранилище "pin_secure_prefs" (то же, что MainActivity читает для FLAG_SECURE):
 * pin_status ("enabled" | "none"), pin_hash, pin_salt (hex), failed_attempts, lockout_until
 * (мс эпохи), lockout_level (4 и выше — блокировка навсегда). Сохраняет новый PIN
 * LockScreenUi.submitPin.
 */
public final class PinManager {
    // Блокировка после 1-й, 2-й и 3-й серии из трёх ошибок; 4-я серия блокирует навсегда.
    private static final long[] LOCKOUT_MS = {60_000L, 10 * 60_000L, 60 * 60_000L};

    public final SharedPreferences prefs;

    public PinManager(Context context) {
        MasterKeySpec masterKeySpec = new MasterKeySpec();
        masterKeySpec.prepare();
        this.prefs = SecurePreferences.open(context, "pin_secure_prefs", MasterKeys.getOrCreate(masterKeySpec));
    }

    public boolean isPinEnabled() {
        return "enabled".equals(this.prefs.getString("pin_status", "none"));
    }

    public boolean isLockedOut() {
        return this.prefs.getInt("lockout_level", 0) >= 4 || lockoutRemaining() > 0L;
    }

    public long lockoutRemaining() {
        return Math.max(0L, this.prefs.getLong("lockout_until", 0L) - System.currentTimeMillis());
    }

    /**
     * Проверяет PIN. Во время блокировки всегда false и попытка не считается. Верный PIN сбрасывает
     * счётчики; третья ошибка подряд поднимает уровень блокировки.
     */
    public boolean verify(String pin) {
        if (isLockedOut()) {
            return false;
        }
        String hash = this.prefs.getString("pin_hash", null);
        String salt = this.prefs.getString("pin_salt", null);
        SharedPreferences.Editor editor = this.prefs.edit();
        if (hash != null && salt != null
                && MessageDigest.isEqual(hashPin(pin, fromHex(salt)).getBytes(), hash.getBytes())) {
            resetCounters(editor).apply();
            return true;
        }
        int failed = this.prefs.getInt("failed_attempts", 0) + 1;
        if (failed >= 3) {
            int level = this.prefs.getInt("lockout_level", 0) + 1;
            editor.putInt("lockout_level", level);
            failed = 0;
            if (level < 4) {
                editor.putLong("lockout_until", System.currentTimeMillis() + LOCKOUT_MS[level - 1]);
            }
        }
        editor.putInt("failed_attempts", failed).apply();
        return false;
    }

    /** Выключает PIN: статус "none", хеш и соль удаляются, счётчики сбрасываются. */
    public void disable() {
        resetCounters(this.prefs.edit()).putString("pin_status", "none").remove("pin_hash").remove("pin_salt").apply();
    }

    /** PBKDF2-HMAC-SHA256 от PIN с солью, 256 бит, строчный hex. */
    public static String hashPin(String pin, byte[] salt) {
        try {
            byte[] key = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256")
                    .generateSecret(new PBEKeySpec(pin.toCharArray(), salt, 10_000, 256)).getEncoded();
            StringBuilder hex = new StringBuilder(key.length * 2);
            for (byte b : key) {
                hex.append(Character.forDigit((b >> 4) & 0xf, 16)).append(Character.forDigit(b & 0xf, 16));
            }
            return hex.toString();
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    private static SharedPreferences.Editor resetCounters(SharedPreferences.Editor editor) {
        return editor.putInt("failed_attempts", 0).putLong("lockout_until", 0L).putInt("lockout_level", 0);
    }

    private static byte[] fromHex(String hex) {
        byte[] bytes = new byte[hex.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
        }
        return bytes;
    }
}
