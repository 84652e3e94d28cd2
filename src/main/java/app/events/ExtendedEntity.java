package app.events;

/**
 * Subclass of BaseEntity that adds no fields or methods of its own.
 */
public class ExtendedEntity extends BaseEntity {
}
