// Stand-in for the app maker's own Tencent TLS sign-in module,
// com.mm.qcloud.tlslib.service.TlsBusiness, which no registry serves. The sign-in service is not
// rebuilt: logging out of it only writes a log line.
package com.mm.qcloud.tlslib.service;

import android.util.Log;

public class TlsBusiness {

    public static void logout(String identifier) {
        Log.i("TlsBusiness", "logout " + identifier);
    }
}
