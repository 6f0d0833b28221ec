/*
 * Holds fixed settings that other code reads: screen size, sound count, timeout, data file name,
 * speed, form names and default language. DressForm adds 120 to CONF_SCREEN_HEIGHT to get 600,
 * which it uses as the x position of its item boxes.
 */
package com.rensavio.topgame.SummerGirl;

public class GameConfig{
    public final static int CONF_SCREEN_WIDTH = 854;
    public final static int CONF_SCREEN_HEIGHT = 480;
    public static final byte CONF_MAX_SND_COUNT = 1;
    public static final int CONF_CONNECT_TIME_OUT = 1000;
    public final static String CONF_DATA_FILE = "SummerGirl";
    public final static float CONF_SPEED = 0.3f;
    public final static String CONF_MAIN_FORM_NAME = "main";
    public final static String CONF_SPLASH_FORM_NAME = "splash";
    public final static String CONF_LOADING_FORM = "loading";
    public static final String CONF_DEFAULT_LANG = "en";
}
