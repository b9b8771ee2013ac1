package com.chinaMobile;

import org.apache.http.HttpResponse;
import org.apache.http.impl.client.DefaultRedirectHandler;
import org.apache.http.protocol.HttpContext;

/**
 * Follows a 3xx answer that names a Location, for a POST too; httpclient's default handler
 * follows only GET and HEAD.
 */
@SuppressWarnings("deprecation")
class AgentRedirectHandler extends DefaultRedirectHandler {

  @Override
  public boolean isRedirectRequested(HttpResponse response, HttpContext context) {
    int status = response.getStatusLine().getStatusCode();
    return status >= 300 && status < 400 && response.containsHeader("Location");
  }
}
