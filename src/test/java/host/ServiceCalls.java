/*
 * Runs the server launcher for a test and posts bodies to it over real HTTP. start must come
 * before post, because post reads the port from the running server. stop does nothing when no
 * server was ever assigned.
 */
package host;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.eclipse.jetty.server.Server;

/** The server launcher on a free port, and JSON posted to its services. */
public final class ServiceCalls {

    private Server server;

    public void start() throws Exception {
        // Port 0 lets the system choose a free port; post reads the actual port back from the
        // server URI.
        server = ServerLauncher.start(0);
    }

    public void stop() throws Exception {
        if (server != null) {
            server.stop();
        }
    }

    /** Posts the body to /service/<pathAndQuery> and returns the answer's text. */
    public String post(String pathAndQuery, String body) throws IOException {
        URL url = new URL("http://localhost:" + server.getURI().getPort() + "/service/" + pathAndQuery);
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        try (OutputStream out = connection.getOutputStream()) {
            out.write(body.getBytes(StandardCharsets.UTF_8));
        }
        // getInputStream throws for status 400 and above, so those answers are read from the error
        // stream and returned as text.
        InputStream in = connection.getResponseCode() < 400 ? connection.getInputStream() : connection.getErrorStream();
        ByteArrayOutputStream text = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) > 0;) {
            text.write(buffer, 0, n);
        }
        in.close();
        return new String(text.toByteArray(), StandardCharsets.UTF_8);
    }
}
