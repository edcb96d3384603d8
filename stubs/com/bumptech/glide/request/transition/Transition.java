// Stand-in for Glide's Transition (the stand-in animates nothing and passes null).
package com.bumptech.glide.request.transition;

public interface Transition<R> {
}
