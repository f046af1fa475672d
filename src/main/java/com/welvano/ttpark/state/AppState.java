/*
 * Keeps process-wide static values: screen metrics and the user's car numbers. setCarNums replaces
 * the car numbers as a whole array reference rather than copying it.
 */
package com.welvano.ttpark.state;

/**
 * App状态管理
 *
 */
public class AppState {
    public static float density;
    public static int statusBarHeight;

    public static int screenHeight;
    public static int screenWidth;

    /**
     * 车牌号
     */
    public static String[] carNums;

    public static void setCarNums(String[] carNums){
        AppState.carNums = carNums;
    }

    public static String[] getCarNums(){
        return carNums;
    }
}
