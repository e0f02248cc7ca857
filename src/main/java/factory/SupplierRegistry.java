package factory;

/**
 * Handed to the factories that it registers; MapFactory needs nothing from it.
 */
public class SupplierRegistry {
}
