/*
 * Timer step that scrolls LoopView to targetIndex at a fixed speed. On the first run distance
 * becomes the pixel offset between targetIndex and the selected index. Each later run moves
 * totalScrollY up to 10 px toward the target, cutting the last step to what remains, and posts
 * message 1000. Once under 1 px remains, the timer is cancelled and message 2000 is sent.
 */
package com.brarerio.vgmap.weigets;

import java.util.Timer;
import java.util.TimerTask;

final class MyTimerTask extends TimerTask
{

    LoopView loopView;
    int targetIndex;
    float distance;
    float speed;
    Timer timer;

    @Override
    public final void run()
    {
        // With no constructor, the creator must set distance to 0x7fffffff and fill loopView,
        // targetIndex and timer before scheduling.
        if(distance == 0x7fffffff)
        {
            distance = (float)(targetIndex - LoopView.getSelectedIndex(loopView)) * loopView.lineSpacingMultiplier * loopView.maxTextHeight;
            if(targetIndex > LoopView.getSelectedIndex(loopView))
                speed = -1000F;
            else
                speed = 1000F;
        }
        if(Math.abs(distance) < 1.0F)
        {
            timer.cancel();
            loopView.handler.sendEmptyMessage(2000);
        } else
        {
            int i = (int)((speed * 10F) / 1000F);
            // E.g. distance 25 with speed -1000: i is -10, then -10, then cut to -5, leaving 0, so
            // the next run stops.
            if(Math.abs(distance) < (float)Math.abs(i))
                i = (int)(-distance);
            loopView.totalScrollY -= i;
            distance += i;
            loopView.handler.sendEmptyMessage(1000);
        }
    }
}
