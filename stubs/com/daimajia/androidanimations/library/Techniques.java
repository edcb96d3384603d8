// Stand-in for the daimajia Android Animations' Techniques: the named animations the game plays,
// each made as a simple android.view.animation animation.
package com.daimajia.androidanimations.library;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.CycleInterpolator;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;

public enum Techniques {
    /** Slides in from beyond the parent's left edge to the view's place. */
    SlideInLeft {
        @Override
        Animation create(View view) {
            return new TranslateAnimation(
                    Animation.RELATIVE_TO_PARENT, -1f, Animation.RELATIVE_TO_PARENT, 0f,
                    Animation.ABSOLUTE, 0f, Animation.ABSOLUTE, 0f);
        }
    },
    /** Slides out past the parent's left edge and stays there. */
    SlideOutLeft {
        @Override
        Animation create(View view) {
            Animation slide = new TranslateAnimation(
                    Animation.RELATIVE_TO_PARENT, 0f, Animation.RELATIVE_TO_PARENT, -1f,
                    Animation.ABSOLUTE, 0f, Animation.ABSOLUTE, 0f);
            slide.setFillAfter(true);
            return slide;
        }
    },
    /** Shakes sideways a few times by a small distance. */
    Shake {
        @Override
        Animation create(View view) {
            float distance = 10f * view.getResources().getDisplayMetrics().density;
            Animation shake = new TranslateAnimation(0f, distance, 0f, 0f);
            shake.setInterpolator(new CycleInterpolator(5f));
            return shake;
        }
    },
    /** Stretches wide and flat around its centre, then springs back. */
    RubberBand {
        @Override
        Animation create(View view) {
            Animation band = new ScaleAnimation(1f, 1.25f, 1f, 0.75f,
                    Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            band.setInterpolator(new CycleInterpolator(0.5f));
            return band;
        }
    };

    abstract Animation create(View view);
}
