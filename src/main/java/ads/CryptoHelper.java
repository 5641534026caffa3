package ads;

import java.security.GeneralSecurityException;

/**
 * Decoder of the hidden config address. This build holds no decoder: decrypt always throws, so the
 * splash keeps the address that ADS_SplashActivity.p is set to.
 */
public class CryptoHelper {
    public static String decrypt(String encrypted) throws GeneralSecurityException {
        throw new GeneralSecurityException("No decoder in this build");
    }
}
