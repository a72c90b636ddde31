/*
 * Stand-in for NewPipe Extractor's ServiceList under the renamed name ji.m_2: its field a is the
 * YouTube service, here the player endpoint that jj.g_2 asks for a video's streams.
 */
package ji;

public final class m_2 {
    public static final m_2 a = new m_2("YouTube", "https://music.youtube.com/youtubei/v1/player");

    public final String name;
    public final String playerUrl;

    private m_2(String name, String playerUrl) {
        this.name = name;
        this.playerUrl = playerUrl;
    }
}
