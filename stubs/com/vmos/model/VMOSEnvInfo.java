// Stand-in for the VMOS SDK's VM environment (brand and display size).
package com.vmos.model;

public class VMOSEnvInfo {
    private String brand;
    private int displayWidth;
    private int displayHeight;

    public String getBrand() { return brand; }
    public void setBrand(String v) { brand = v; }
    public int getDisplayWidth() { return displayWidth; }
    public void setDisplayWidth(int v) { displayWidth = v; }
    public int getDisplayHeight() { return displayHeight; }
    public void setDisplayHeight(int v) { displayHeight = v; }
}
