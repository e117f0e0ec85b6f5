/*
 * Eight fixed constant labels used as options; the enum has no fields or methods.
 */
package Modelo;

public enum Estaticos {
    IVA, RENTA, BIEN, SERVICIO, ACTIVO, INACTIVO, DETALLE, PORCENTAJE;
}
