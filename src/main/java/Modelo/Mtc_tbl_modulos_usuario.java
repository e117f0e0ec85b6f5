package Modelo;

/**
 * One link between a user and a module of a notaria (mtc_tbl_modulos_usuario), plus the user's
 * display name when it is read for a list of users per module.
 */
public class Mtc_tbl_modulos_usuario {

    private int id_notaria;
    private int id_usuario;
    private String nombreUsuario;

    public int getId_notaria() {
        return id_notaria;
    }

    public void setId_notaria(int id_notaria) {
        this.id_notaria = id_notaria;
    }

    public int getId_usuario() {
        return id_usuario;
    }

    public void setId_usuario(int id_usuario) {
        this.id_usuario = id_usuario;
    }

    public String getNombreUsuario() {
        return nombreUsuario;
    }

    public void setNombreUsuario(String nombreUsuario) {
        this.nombreUsuario = nombreUsuario;
    }
}
