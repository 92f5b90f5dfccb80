/*
 * RC4 stream cipher. createState runs the key-scheduling step to build a 256-entry permutation
 * from a key string, and xorWithKeystream generates keystream bytes from that state and XORs them
 * into the data. decrypt combines the two with a fixed key. Because XOR is its own inverse, the
 * same call both encrypts and decrypts.
 */
package unnamed;

public class Rc4Util {
    private static class Rc4State {
        /**
         * position and keyIndex are the i and j counters of keystream generation; they are saved
         * back so a state can continue one stream across calls.
         */
        public int position;
        public int keyIndex;
        public int[] state;

        private Rc4State() {
            this.state = new int[256];
        }
    }

    /**
     * Works in place: the input array is overwritten and returned, and null input gives null.
     */
    public static byte[] decrypt(byte[] data) {
        if (data == null) {
            return null;
        }
        Rc4State state = createState("RC4_KEY_PLACEHOLDER");
        if (state == null) {
            return null;
        }
        return xorWithKeystream(data, state);
    }

    public static Rc4State createState(String key) {
        if (key == null) {
            return null;
        }
        Rc4State state = new Rc4State();
        // Starts from the identity permutation 0..255.
        for (int i = 0; i < 256; i++) {
            state.state[i] = i;
        }
        state.position = 0;
        state.keyIndex = 0;
        int j = 0;
        int keyPos = 0;
        try {
            for (int k = 0; k < 256; k++) {
                // Key characters are used as their char values and cycle through the key: with a
                // 3-character key, k=3 reuses key.charAt(0).
                j = (state.state[k] + key.charAt(keyPos) + j) % 256;
                int temp = state.state[k];
                state.state[k] = state.state[j];
                state.state[j] = temp;
                keyPos++;
                keyPos %= key.length();
            }
        } catch (Exception e) {
            // Any exception during scheduling makes createState return null, which decrypt passes
            // on as null.
            return null;
        }
        return state;
    }

    public static byte[] xorWithKeystream(byte[] data, Rc4State state) {
        Rc4State final_state = state;
        if (data == null || final_state == null) {
            return null;
        }
        int position = final_state.position;
        int[] state_array = final_state.state;
        int keyIndex = final_state.keyIndex;
        int i = 0;
        while (i < data.length) {
            // Each byte steps i, updates j from the state, swaps the two entries, then XORs with
            // the entry at S[i]+S[j] mod 256. This order is RC4's, and changing it changes the
            // output.
            position++;
            position %= 256;
            keyIndex = (state_array[position] + keyIndex) % 256;
            int temp = state_array[position];
            state_array[position] = state_array[keyIndex];
            state_array[keyIndex] = temp;
            // data[i] is overwritten in place.
            data[i] = (byte) (data[i] ^ state_array[(state_array[keyIndex] + state_array[position]) % 256]);
            i++;
        }
        // The counters are stored back, so another call with the same state continues the
        // keystream.
        final_state.position = position;
        final_state.keyIndex = keyIndex;
        return data;
    }

}
