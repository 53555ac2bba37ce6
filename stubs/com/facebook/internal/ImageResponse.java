// Stand-in for the Facebook SDK, which can't be had here: the answer to a profile picture request.
// The first commit only casts to it and passes it on.
package com.facebook.internal;

public final class ImageResponse {
}
