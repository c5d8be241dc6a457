/*
 * Checks the playlist parsers against small playlists written to a temporary folder and read
 * through file URLs. For each format the expected result is the stream URLs in file order,
 * followed by the playlist's own URL.
 */
package com.melbetix.guide;

import static org.junit.Assert.assertEquals;

import com.melbetix.guide.media.M3UParser;
import com.melbetix.guide.media.PLSParser;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

public class ParserTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private String playlist(String name, String text) throws Exception {
        File file = folder.newFile(name);
        Files.write(file.toPath(), text.getBytes("UTF-8"));
        // A file URL lets the parsers read the playlist without a network.
        return file.toURI().toURL().toString();
    }

    @Test
    public void m3uGivesStreamsInFileOrderThenThePlaylist() throws Exception {
        // The #EXT lines and the blank line are not expected among the streams.
        String url = playlist("radio.m3u", "#EXTM3U\n#EXTINF:-1,Two\nhttp://b.example/2\n\nhttp://a.example/1\n");
        assertEquals(Arrays.asList("http://b.example/2", "http://a.example/1", url),
                new M3UParser().getRawUrl(url));
    }

    @Test
    public void plsGivesStreamsInFileOrderAndAnUnreachableUrlAlone() throws Exception {
        // File2 comes before File1 in the text, and the expected order follows the text, not the
        // numbers. Title lines give no entry.
        String url = playlist("radio.pls", "[playlist]\nNumberOfEntries=2\nFile2=http://b.example/2\n"
                + "Title2=Two\nFile1=http://a.example/1\n");
        assertEquals(Arrays.asList("http://b.example/2", "http://a.example/1", url),
                new PLSParser().getRawUrl(url));

        String missing = new File(folder.getRoot(), "gone.pls").toURI().toURL().toString();
        // A playlist that can't be read yields only its own URL.
        assertEquals(Arrays.asList(missing), new PLSParser().getRawUrl(missing));
    }
}
