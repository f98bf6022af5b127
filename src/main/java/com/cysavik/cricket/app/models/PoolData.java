/*
 * Holds one pool row: CountryName plus six strings, P, W, L, NR, Pts and NRR, each reached only
 * through its own getter and setter.
 */
package com.cysavik.cricket.app.models;

public class PoolData {
private String CountryName;

private String P;
private String W;
private String L;
private String NR;
private String Pts;
/**
 * Every value, including Pts and NRR, is a String, so sorting rows by them as text puts "10"
 * before "9". A caller must convert them to numbers to order rows by size.
 */
private String NRR;

public String getCountryName() {
return CountryName;
}
public void setCountryName(String countryName) {
this.CountryName = countryName;
}
public String getP() {
return P;
}
public void setP(String p) {
this.P = p;
}
public String getW() {
return W;
}
public void setW(String w) {
this.W = w;
}
public String getL() {
return L;
}
public void setL(String l) {
this.L = l;
}
public String getNR() {
return NR;
}
public void setNR(String nR) {
this.NR = nR;
}
public String getPts() {
return Pts;
}
public void setPts(String pts) {
this.Pts = pts;
}
public String getNRR() {
return NRR;
}
public void setNRR(String nRR) {
this.NRR = nRR;
}
}
