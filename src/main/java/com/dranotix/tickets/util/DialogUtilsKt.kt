package com.dranotix.tickets.util
