package com.velrobex.yunocalendar.eventbus;

/**
 * Carries no data; asks the main screen to redraw the drawer header (user and age).
 */
public class UpdateDrawerHeaderEvent {
}
