// Stand-in for AgentWeb (a wrapper over the system web view; not served by Maven Central): its
// chrome client is the system one.
package com.just.agentweb;

public class WebChromeClient extends android.webkit.WebChromeClient {
}
