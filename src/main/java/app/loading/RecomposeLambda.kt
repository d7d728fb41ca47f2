package app.loading
