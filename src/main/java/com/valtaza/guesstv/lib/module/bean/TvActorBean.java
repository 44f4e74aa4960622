/*
 * Gson fills both public fields from the JSON keys of the same names.
 */
package com.valtaza.guesstv.lib.module.bean;

/**
 * One picture quiz entry: the right name and the picture's file name.
 */
public class TvActorBean {
    public String name;
    public String imgName;
}
