package com.privetia.saiyanfighting.battlesaiyan.supersaiyan.dragondbz.dragonball;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
    public final static boolean DEBUG = true;
}
