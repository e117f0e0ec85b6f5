package Modelo;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.X509Certificate;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeParseException;
import java.time.temporal.ChronoUnit;
import java.util.Collections;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Reads the electronic signature certificate (PKCS#12 file, .p12) used to sign the SRI documents.
 */
public class Mtc_clase_certificado {

    /**
     * True when the configured certificate file exists: Mtc_clase_estaticos.directorio_certificado
     * + separator + nombre_certificado, the path Mtc_clase_firmaElectronica signs with.
     */
    public static boolean existe() {
        return new File(Mtc_clase_estaticos.directorio_certificado + File.separatorChar
                + Mtc_clase_estaticos.nombre_certificado).exists();
    }

    /**
     * Expiry date of the signing certificate as "yyyy-MM-dd" (the form diasVigente reads); "" when
     * the file cannot be opened with that password.
     */
    public static String fechaVencimiento(String directorio, String nombre, String password) {
        X509Certificate certificado = certificadoFirma(directorio, nombre, password);
        if (certificado == null) {
            return "";
        }
        return certificado.getNotAfter().toInstant().atZone(ZoneId.systemDefault()).toLocalDate().toString();
    }

    /**
     * Days from today until a "yyyy-MM-dd" expiry date; 0 or less means expired. Text that is no
     * such date also gives 0.
     */
    public static long diasVigente(String fecha) {
        try {
            return ChronoUnit.DAYS.between(LocalDate.now(), LocalDate.parse(fecha));
        } catch (DateTimeParseException ex) {
            Logger.getLogger(Mtc_clase_certificado.class.getName()).log(Level.WARNING, "Fecha de vencimiento no válida: {0}", fecha);
        }
        return 0;
    }

    /**
     * Issuer (certification authority) of the signing certificate, as its distinguished name;
     * null when the file cannot be opened with that password.
     */
    public static String entidadEmisora(String directorio, String nombre, String password) {
        X509Certificate certificado = certificadoFirma(directorio, nombre, password);
        if (certificado == null) {
            return null;
        }
        return certificado.getIssuerX500Principal().getName();
    }

    /**
     * Certificate of the first key entry of the .p12 (the one that signs); of its first
     * certificate entry when it has no key. Null on any failure.
     */
    private static X509Certificate certificadoFirma(String directorio, String nombre, String password) {
        try (InputStream entrada = new FileInputStream(directorio + File.separatorChar + nombre)) {
            KeyStore almacen = KeyStore.getInstance("PKCS12");
            almacen.load(entrada, password.toCharArray());
            X509Certificate certificado = null;
            for (String alias : Collections.list(almacen.aliases())) {
                if (!(almacen.getCertificate(alias) instanceof X509Certificate)) {
                    continue;
                }
                if (almacen.isKeyEntry(alias)) {
                    return (X509Certificate) almacen.getCertificate(alias);
                }
                if (certificado == null) {
                    certificado = (X509Certificate) almacen.getCertificate(alias);
                }
            }
            return certificado;
        } catch (IOException | GeneralSecurityException ex) {
            Logger.getLogger(Mtc_clase_certificado.class.getName()).log(Level.SEVERE, null, ex);
        }
        return null;
    }
}
