/*
 * Gson fills the private fields straight from tvplay.json, since there are no setters. The answer
 * is never exposed, only compared.
 */
package com.valtaza.guesstv1.lib.model;

/**
 * One still quiz entry: the picture's path, four options and the right one.
 */
public class TvPlayBean {
    private String path;
    private String optiona;
    private String optionb;
    private String optionc;
    private String optiond;
    private String answer;

    public String getPath() {
        return path;
    }

    public String getOptiona() {
        return optiona;
    }

    public String getOptionb() {
        return optionb;
    }

    public String getOptionc() {
        return optionc;
    }

    public String getOptiond() {
        return optiond;
    }

    public boolean checkAnswer(String option) {
        // An exact, case-sensitive match against the stored answer; a null option gives false.
        return answer.equals(option);
    }
}
