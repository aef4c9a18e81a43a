// Stand-in for the Appodeal SDK, for building and testing here only.
package com.appodeal.ads.utils;

public class Log {
    public enum LogLevel { none }
}
