package Modelo;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.net.UnknownHostException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

/**
 * Identity of this machine: MAC address, system disk serial, host name and LAN address. MAC and
 * serial are keys of the activation and per-machine settings tables, so they must come out the
 * same on every run. No member throws; a value that cannot be read comes back as "".
 */
public class Mtc_clase_equipo {

    /**
     * MAC of the network card that carries ip(), as "XX-XX-XX-XX-XX-XX". Without such a card, the
     * first card (by interface index) that has a hardware address.
     */
    public static String mac() {
        try {
            String ip = ip();
            NetworkInterface tarjeta = null;
            for (NetworkInterface ni : interfaces()) {
                if (ni.isLoopback() || !esMac(ni.getHardwareAddress())) {
                    continue;
                }
                for (InetAddress direccion : Collections.list(ni.getInetAddresses())) {
                    if (direccion.getHostAddress().equals(ip)) {
                        return textoMac(ni.getHardwareAddress());
                    }
                }
                if (tarjeta == null) {
                    tarjeta = ni;
                }
            }
            if (tarjeta != null) {
                return textoMac(tarjeta.getHardwareAddress());
            }
        } catch (SocketException ex) {
            Logger.getLogger(Mtc_clase_equipo.class.getName()).log(Level.SEVERE, null, ex);
        }
        return "";
    }

    /**
     * Serial of the system disk. On Windows, the volume serial of the drive letter given ("C"),
     * as the "vol" command prints it. Elsewhere there are no drive letters: the letter is ignored
     * and the root filesystem is used (its UUID, or the serial of the disk that holds it).
     */
    public static String getSerialNumber(String unidad) {
        if (System.getProperty("os.name").toLowerCase().startsWith("windows")) {
            return serialVolumenWindows(unidad);
        }
        return serialRaiz();
    }

    /**
     * Host name of this machine.
     */
    public static String nombreEquipo() {
        try {
            return InetAddress.getLocalHost().getHostName();
        } catch (UnknownHostException ex) {
            Logger.getLogger(Mtc_clase_equipo.class.getName()).log(Level.SEVERE, null, ex);
        }
        String nombre = System.getenv("COMPUTERNAME");
        if (nombre != null) {
            return nombre;
        }
        return leerArchivo(Paths.get("/etc/hostname"));
    }

    /**
     * IPv4 address of this machine on its LAN: the first private (site-local) address of an
     * active card, by interface index; else its first other IPv4 address that is not loopback or
     * link-local; else the address the host name resolves to.
     */
    public static String ip() {
        String otra = null;
        try {
            for (NetworkInterface ni : interfaces()) {
                if (ni.isLoopback() || !ni.isUp()) {
                    continue;
                }
                for (InetAddress direccion : Collections.list(ni.getInetAddresses())) {
                    if (!(direccion instanceof Inet4Address) || direccion.isLoopbackAddress()
                            || direccion.isLinkLocalAddress()) {
                        continue;
                    }
                    if (direccion.isSiteLocalAddress()) {
                        return direccion.getHostAddress();
                    }
                    if (otra == null) {
                        otra = direccion.getHostAddress();
                    }
                }
            }
        } catch (SocketException ex) {
            Logger.getLogger(Mtc_clase_equipo.class.getName()).log(Level.SEVERE, null, ex);
        }
        if (otra != null) {
            return otra;
        }
        try {
            return InetAddress.getLocalHost().getHostAddress();
        } catch (UnknownHostException ex) {
            Logger.getLogger(Mtc_clase_equipo.class.getName()).log(Level.SEVERE, null, ex);
        }
        return "127.0.0.1";
    }

    /**
     * The network interfaces sorted by index, so every run looks at them in the same order.
     */
    private static List<NetworkInterface> interfaces() throws SocketException {
        List<NetworkInterface> lista = new ArrayList<>(Collections.list(NetworkInterface.getNetworkInterfaces()));
        lista.sort(Comparator.comparingInt(NetworkInterface::getIndex));
        return lista;
    }

    private static boolean esMac(byte[] mac) {
        if (mac == null || mac.length != 6) {
            return false;
        }
        for (byte b : mac) {
            if (b != 0) {
                return true;
            }
        }
        return false;
    }

    private static String textoMac(byte[] mac) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < mac.length; i++) {
            sb.append(String.format("%02X%s", mac[i], (i < mac.length - 1) ? "-" : ""));
        }
        return sb.toString();
    }

    /**
     * Runs "vol X:" and takes the serial (XXXX-XXXX) from its last line, whatever the language of
     * the system.
     */
    private static String serialVolumenWindows(String unidad) {
        try {
            Process proceso = new ProcessBuilder("cmd", "/c", "vol", unidad + ":").redirectErrorStream(true).start();
            String serial = "";
            Pattern patron = Pattern.compile("([0-9A-Fa-f]{4}-[0-9A-Fa-f]{4})");
            try (BufferedReader lector = new BufferedReader(new InputStreamReader(proceso.getInputStream()))) {
                String linea;
                while ((linea = lector.readLine()) != null) {
                    Matcher m = patron.matcher(linea);
                    if (m.find()) {
                        serial = m.group(1).toUpperCase();
                    }
                }
            }
            proceso.waitFor();
            return serial;
        } catch (IOException ex) {
            Logger.getLogger(Mtc_clase_equipo.class.getName()).log(Level.SEVERE, null, ex);
        } catch (InterruptedException ex) {
            Thread.currentThread().interrupt();
            Logger.getLogger(Mtc_clase_equipo.class.getName()).log(Level.SEVERE, null, ex);
        }
        return "";
    }

    /**
     * Finds the block device mounted on "/" in /proc/self/mountinfo, then returns the UUID that
     * /dev/disk/by-uuid gives that device; without one, the serial the kernel reports for the
     * device or for the disk that holds it (/sys/class/block). When "/" is no block device (a
     * container's overlay), the installation's own id kept on that disk, /etc/machine-id.
     */
    private static String serialRaiz() {
        String serial = serialDispositivoRaiz();
        if (serial.isEmpty()) {
            serial = leerArchivo(Paths.get("/etc/machine-id"));
        }
        return serial;
    }

    private static String serialDispositivoRaiz() {
        try {
            String dispositivo = null;
            for (String linea : Files.readAllLines(Paths.get("/proc/self/mountinfo"), StandardCharsets.UTF_8)) {
                // id padre mayor:menor raíz punto_de_montaje opciones ... - tipo origen opciones
                String[] campos = linea.split(" ");
                if (campos.length < 5 || !"/".equals(campos[4])) {
                    continue;
                }
                // A later line for "/" is mounted over the earlier ones.
                dispositivo = nombreDispositivo(campos[2], linea);
            }
            if (dispositivo == null) {
                return "";
            }
            Path porUuid = Paths.get("/dev/disk/by-uuid");
            if (Files.isDirectory(porUuid)) {
                try (Stream<Path> enlaces = Files.list(porUuid)) {
                    for (Path enlace : (Iterable<Path>) enlaces::iterator) {
                        if (enlace.toRealPath().getFileName().toString().equals(dispositivo)) {
                            return enlace.getFileName().toString();
                        }
                    }
                }
            }
            Path bloque = Paths.get("/sys/class/block", dispositivo).toRealPath();
            Path[] candidatos = {
                bloque.resolve("serial"), bloque.resolve("device/serial"),
                bloque.getParent().resolve("serial"), bloque.getParent().resolve("device/serial")
            };
            for (Path candidato : candidatos) {
                String serial = leerArchivo(candidato);
                if (!serial.isEmpty()) {
                    return serial;
                }
            }
        } catch (IOException | RuntimeException ex) {
            Logger.getLogger(Mtc_clase_equipo.class.getName()).log(Level.SEVERE, null, ex);
        }
        return "";
    }

    /**
     * Trimmed text of a small system file, "" when it is missing or unreadable.
     */
    private static String leerArchivo(Path archivo) {
        if (!Files.isReadable(archivo)) {
            return "";
        }
        try {
            return new String(Files.readAllBytes(archivo), StandardCharsets.UTF_8).trim();
        } catch (IOException ex) {
            return "";
        }
    }

    /**
     * Kernel name of the device ("sda2", "vda", "dm-0") of a mountinfo line: from its
     * major:minor, or from the mount source when that is a /dev path (btrfs reports a virtual
     * major:minor).
     */
    private static String nombreDispositivo(String mayorMenor, String linea) throws IOException {
        Path porNumero = Paths.get("/sys/dev/block", mayorMenor);
        if (Files.exists(porNumero)) {
            return porNumero.toRealPath().getFileName().toString();
        }
        String[] despues = linea.substring(linea.indexOf(" - ") + 3).split(" ");
        if (despues.length > 1 && despues[1].startsWith("/dev/") && new File(despues[1]).exists()) {
            return Paths.get(despues[1]).toRealPath().getFileName().toString();
        }
        return null;
    }
}
