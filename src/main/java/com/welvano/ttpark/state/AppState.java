package com.welvano.ttpark.state;

/**
 * App状态管理
 *
 */
public class AppState {
    public static float scale;
    public static int retryCount;

    public static int pageIndex;
    public static int pageCount;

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
