// Stand-in for the daimajia Android Animations' YoYo: YoYo.with(technique).duration(ms).repeat(n)
// .playOn(view) starts the technique's view animation on the view.
package com.daimajia.androidanimations.library;

import android.view.View;
import android.view.animation.Animation;

public final class YoYo {
    private YoYo() {
    }

    public static Builder with(Techniques technique) {
        return new Builder(technique);
    }

    public static final class Builder {
        private final Techniques technique;
        private long duration;
        private int repeat;

        private Builder(Techniques technique) {
            this.technique = technique;
        }

        public Builder duration(long duration) {
            this.duration = duration;
            return this;
        }

        /** How many times the animation plays again after the first time. */
        public Builder repeat(int times) {
            this.repeat = times;
            return this;
        }

        public void playOn(View target) {
            Animation animation = technique.create(target);
            animation.setDuration(duration);
            animation.setRepeatCount(repeat);
            target.startAnimation(animation);
        }
    }
}
