// Stand-in for the app's live socket server, which can't be had here: a socket.io endpoint served by
// the netty-socketio library on loopback, at the address of the setting app.socketHost (the app's
// AppConfig2.socketHost). It keeps the heart_log events that the app's WebSocketService sends and
// can close the connections from its side, as the real server does when it drops a client.
package apiserver;

import com.corundumstudio.socketio.Configuration;
import com.corundumstudio.socketio.SocketIOClient;
import com.corundumstudio.socketio.SocketIOServer;
import com.google.gson.JsonObject;

import java.net.URI;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class SocketArea implements ApiServer.Area {

    private final SocketIOServer server;
    private final List<Map<?, ?>> heartbeats = Collections.synchronizedList(new ArrayList<>());

    SocketArea() {
        URI address = URI.create(System.getProperty("app.socketHost", "http://127.0.0.1:8865"));
        Configuration config = new Configuration();
        config.setHostname(address.getHost());
        config.setPort(address.getPort());
        // the next test's server binds the port while the last one's closed connections linger
        config.getSocketConfig().setReuseAddress(true);
        SocketIOServer io = new SocketIOServer(config);
        io.addEventListener("heart_log", Map.class, (client, data, ack) -> heartbeats.add(data));
        try {
            io.start();
        } catch (Exception e) {
            // the port is taken (another run's stand-in): the HTTP endpoints still serve
            System.err.println("socket stand-in not started on " + address + ": " + e);
            io = null;
        }
        server = io;
    }

    /** No HTTP endpoint: the socket has its own port. */
    @Override
    public JsonObject answer(String path, String endpoint, Map<String, String> params) {
        return null;
    }

    /** The heart_log events received so far, oldest first. */
    public List<Map<?, ?>> heartbeats() {
        synchronized (heartbeats) {
            return new ArrayList<>(heartbeats);
        }
    }

    public int connectedClients() {
        return server == null ? 0 : server.getAllClients().size();
    }

    /** Drops every connected client from the server's side. */
    public void disconnectAll() {
        for (SocketIOClient client : server.getAllClients()) {
            client.disconnect();
        }
    }

    @Override
    public void stop() {
        if (server != null) {
            server.stop();
        }
    }
}
