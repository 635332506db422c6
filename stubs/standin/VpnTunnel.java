package standin;

/**
 * Stand-in for the device's VPN tunnel, which the project has no code for. It only keeps the
 * state of the connection to the chosen server; it opens no interface and moves no packets.
 */
public class VpnTunnel {
    private String serverId;
    private String password;

    public void connect(String serverId, String password) {
        this.serverId = serverId;
        this.password = password;
    }

    public void disconnect() {
        serverId = null;
        password = null;
    }

    public boolean isConnected() {
        return serverId != null;
    }
}
