package com.appsflyer.internal;

public final class AFf1xSDK {
    public static int AFInAppEventType;
    public static final Object AFKeystoreWrapper = new Object();
    public static int valueOf;
    public static int values;

    /**
     * Reverses the array in place
     */
    public static void AFInAppEventType(int[] array) {
        int i = 0;
        while (i < array.length / 2) {
            int temp = array[i];
            array[i] = array[(array.length - i) - 1];
            array[(array.length - i) - 1] = temp;
            i++;
        }
    }

    /**
     * Mixes the four bytes of the input through the lookup tables
     */
    public static int AFKeystoreWrapper(int i) {
        int[][] sBoxes = AFe1dSDK.AFKeystoreWrapper.values;
        return ((sBoxes[0][i >>> 24] + sBoxes[1][(i >>> 16) & 0xff]) ^ sBoxes[2][(i >>> 8) & 0xff]) + sBoxes[3][i & 0xff];
    }
}
