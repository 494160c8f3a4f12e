/*
 * Has no fields or methods, so it carries no data beyond its type.
 */
package com.velrobex.yunocalendar.eventbus;

public class AddEventToCalendar {
}
