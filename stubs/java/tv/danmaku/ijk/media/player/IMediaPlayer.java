// Replaces ijkplayer's IMediaPlayer (tv.danmaku.ijk.media:ijkplayer-java, not served): the player
// type and its info listener, as IjkVideoView reports them.
package tv.danmaku.ijk.media.player;

public interface IMediaPlayer {
    interface OnInfoListener {
        boolean onInfo(IMediaPlayer mp, int what, int extra);
    }
}
