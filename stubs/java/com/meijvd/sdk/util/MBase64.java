// Stand-in for the SDK's Base64 helper: hands on to the platform's strict decoder.
package com.meijvd.sdk.util;

import java.util.Base64;

public class MBase64 {
    /** The decoded bytes, or null where the text is not Base64. */
    public static byte[] decode(String text) {
        try {
            return Base64.getDecoder().decode(text);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }
}
