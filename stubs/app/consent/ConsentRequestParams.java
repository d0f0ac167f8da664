// Stand-in for the Google consent SDK (not rebuilt): plain.
package app.consent;
public class ConsentRequestParams {}
