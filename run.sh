#!/usr/bin/env bash
# Starts the app in Robolectric against the sample channel JSON served on 127.0.0.1:8080 and prints
# its screen. Usage: bash run.sh [Activity] [key=value ...]   (int:key=value for a number extra)
set -euo pipefail
cd "$(dirname "$0")"
activity=${1:-MainActivity}
shift || true
mvn -q test -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false \
  -Dstart.activity="$activity" -Dstart.extras="$*" -DtrimStackTrace=false
