// Stand-in for the Facebook SDK, which can't be had here: the answer to a Graph API request. The
// first commit only casts to it and passes it on.
package com.facebook;

public final class GraphResponse {
}
