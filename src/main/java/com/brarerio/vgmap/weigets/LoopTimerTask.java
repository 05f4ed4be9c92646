/*
 * One step of a LoopView fling, run repeatedly by a Timer. On the first run the start velocity is
 * clamped to ±2000. Each run moves totalScrollY by velocity/100 pixels, slows the velocity by 20
 * toward zero and posts message 1000 to the view's handler; once |velocity| is at most 20 the
 * timer is cancelled and message 2000 is sent instead. With looping off, reaching either end pins
 * totalScrollY there and sets the velocity to 40 pointing away from that end.
 */
package com.brarerio.vgmap.weigets;

import java.util.Timer;
import java.util.TimerTask;

final class LoopTimerTask extends TimerTask {
	final LoopView loopView;
	final float startVelocity;
	final Timer timer;
	float velocity;

	LoopTimerTask(LoopView loopview, float startVelocity, Timer timer) {
		super();
		this.loopView = loopview;
		this.startVelocity = startVelocity;
		this.timer = timer;
		// 0x7fffffff (Integer.MAX_VALUE) marks the velocity as not yet set, so the first run
		// copies the clamped start velocity.
		velocity = 0x7fffffff;
	}

	@Override
	public final void run() {
		if (velocity == 0x7fffffff) {
			if (Math.abs(startVelocity) > 2000F) {
				if (startVelocity > 0.0F)
					velocity = 2000F;
				else
					velocity = -2000F;
			} else
				velocity = startVelocity;
		}
		if (Math.abs(velocity) >= 0.0F && Math.abs(velocity) <= 20F) {
			timer.cancel();
			loopView.handler.sendEmptyMessage(2000);
			return;
		}
		// E.g. velocity 1500 gives (1500 * 10) / 1000 = 15 pixels this tick.
		int i = (int) ((velocity * 10F) / 1000F);
		loopView.totalScrollY -= i;
		if (!loopView.isLoop) {
			float itemHeight = loopView.lineSpacingMultiplier * loopView.maxTextHeight;
			if (loopView.totalScrollY <= (int) ((float)(-loopView.initPosition) * itemHeight)) {
				velocity = 40F;
				loopView.totalScrollY = (int) ((float)(-loopView.initPosition) * itemHeight);
			} else if (loopView.totalScrollY >= (int)((float)(loopView.items.size() - 1 - loopView.initPosition) * itemHeight)) {
				loopView.totalScrollY = (int)((float)(loopView.items.size() - 1 - loopView.initPosition) * itemHeight);
				velocity = -40F;
			}
		}
		if (velocity < 0.0F)
			velocity += 20F;
		else
			velocity -= 20F;
		loopView.handler.sendEmptyMessage(1000);
	}
}
