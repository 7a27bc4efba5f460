// Stand-in for the Facebook Audience Network SDK's Ad: a plain marker type for the ads handed to listeners.
package com.facebook.ads;

public interface Ad {
}
