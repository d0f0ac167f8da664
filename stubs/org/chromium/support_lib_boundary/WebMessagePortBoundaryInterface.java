// Stand-in for the WebView support library boundary (merged library code; compile only).
package org.chromium.support_lib_boundary;
public interface WebMessagePortBoundaryInterface {}
