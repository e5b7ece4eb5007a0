// Stand-in for the component runtime's RetValManager (stubs/, only what is called): the errors
// that the app sends wait in sent until the companion takes them.
package com.google.appinventor.components.runtime.util;

import java.util.ArrayList;
import java.util.List;

public class RetValManager {
    public static final List<String> sent = new ArrayList<>();

    public static void sendError(String error) {
        sent.add(error);
    }
}
