// Stand-in for Play Billing (not rebuilt): plain, answers on the main looper.
package a3;
public class c0_2 { public boolean s; public Object t; public Object u; public java.util.ArrayList v; }
