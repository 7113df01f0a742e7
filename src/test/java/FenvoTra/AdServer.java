/*
 * Serves a test's ad traffic on a free loopback port. Any path ending in .png gets a solid 120x90
 * PNG of AD_RGB, and any other path gets page. status and page are read on each request, so tests
 * can change them after start.
 */
package FenvoTra;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.InetSocketAddress;

import javax.imageio.ImageIO;

import com.sun.net.httpserver.HttpServer;

/**
 * The ad server of a test, on 127.0.0.1. The game's HTTP reaches it through the JVM's proxy
 * settings, so no address that the game names is called.
 */
final class AdServer {
    static final String AD_PATH = "http://www.ads.example/openx-server/www/images/ad.png";
    static final int AD_RGB = 0x12ab34;
    static int status = 200;
    static String page = "<a href='http://www.ads.example/openx-server/www/delivery/ck.php?n=1'>"
            + "<img src='" + AD_PATH + "'></a>";

    private AdServer() {
    }

    static void start() throws IOException {
        BufferedImage ad = new BufferedImage(120, 90, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < 90; y++) {
            for (int x = 0; x < 120; x++) {
                ad.setRGB(x, y, AD_RGB);
            }
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(ad, "png", png);
        // Port 0 lets the system pick a free port, which is read back below for the proxy setting.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            byte[] body = exchange.getRequestURI().getPath().endsWith(".png") ? png.toByteArray()
                    : page.getBytes("ISO-8859-1");
            exchange.sendResponseHeaders(status, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        // With the proxy set, the game's plain HTTP requests come here whatever host they name.
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(server.getAddress().getPort()));
    }
}
