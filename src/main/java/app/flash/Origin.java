package app.flash;

import java.net.InetAddress;
import java.util.ArrayList;

import app.embed.AppUtils;

public final class Origin {
    public final String scheme;
    public final String host;
    public final int port;

    public Origin(int port, String scheme, String host) {
        this.scheme = scheme;
        this.host = host;
        this.port = port;
    }

    public final String toUrlString() {
        String addr = this.host;
        if (y5.k_2.l0(addr, ':')) {
            InetAddress parsed = AppUtils.parseIpLiteral(addr);
            if (parsed != null) {
                byte[] bytes = parsed.getAddress();
                if (bytes != null && bytes.length == 16) {
                    int[] groups = new int[8];
                    for (int i = 0; i < 8; i++) {
                        // Each group is built big-endian from two bytes, masked to stay unsigned.
                        // For example, bytes 0x20 and 0x01 give 0x2001, or 8193.
                        groups[i] = ((255 & bytes[i * 2]) << 8) | (bytes[(i * 2) + 1] & 255);
                    }
                    // Longest run of at least two zero groups is compressed to "::"
                    int bestStart = -1;
                    // Starting bestLength at 1 means a lone zero group is never compressed. The
                    // strict comparison below keeps the earlier run when two runs tie. For groups
                    // 1,0,0,2,0,0,0,3 the result is bestStart 4 and bestLength 3.
                    int bestLength = 1;
                    int i2 = 0;
                    while (i2 < 8) {
                        if (groups[i2] != 0) {
                            i2++;
                        } else {
                            int j = i2;
                            while (j < 8 && groups[j] == 0) {
                                j++;
                            }
                            if (j - i2 > bestLength) {
                                bestStart = i2;
                                bestLength = j - i2;
                            }
                            i2 = j;
                        }
                    }
                    ArrayList<String> parts = new ArrayList<>(groups.length);
                    for (int group : groups) {
                        // Radix-16 output is lower case and has no leading zeros, so 0x00ab
                        // becomes "ab" and 0 becomes "0".
                        parts.add(Integer.toString(group, 16));
                    }
                    if (bestStart < 0) {
                        addr = b5.o_2.v0(parts, ":", null, null, null, 62);
                    } else {
                        addr = b5.o_2.v0(b5.o_2.I0(parts, bestStart), ":", null, null, null, 62) + "::" + b5.o_2.v0(b5.o_2.l0(parts, bestStart + bestLength), ":", null, null, null, 62);
                    }
                }
            }
            // Brackets are added even when parsing fails or the address is not 16 bytes; in that
            // case the host text is kept as given inside them.
            addr = "[" + addr + "]";
        }
        String scheme = this.scheme;
        int defaultPort = 80;
        if (scheme.equals("https")) {
            defaultPort = 443;
        }
        String str = scheme + "://" + addr;
        String portPart = "";
        if (this.port != defaultPort) {
            portPart = ":" + this.port;
        }
        return str + portPart;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Origin)) {
            return false;
        }
        Origin that = (Origin) obj;
        if (!q5.j_2.a(this.scheme, that.scheme)) {
            return false;
        }
        if (!q5.j_2.a(this.host, that.host)) {
            return false;
        }
        if (this.port != that.port) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Uses the same three fields as equals, so equal origins hash alike; a null scheme or host
        // throws here.
        int result = this.scheme.hashCode();
        return (((result * 31) + this.host.hashCode()) * 31) + Integer.hashCode(this.port);
    }

    public final String toString() {
        return "Origin(scheme=" + this.scheme + ", host=" + this.host + ", port=" + this.port + ")";
    }
}
