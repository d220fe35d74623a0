/*
 * Empty Serializable root shared by the result data model classes.
 */
package app.result.data;

import java.io.Serializable;

public class BaseModel implements Serializable {}
